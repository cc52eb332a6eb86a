package androidx.databinding;

/**
 * The app's binding component. Its layouts use no binding adapters of their own, so it is empty.
 */
public interface DataBindingComponent {
}
