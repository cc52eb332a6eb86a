package com.custom;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.telbelix.view.IDialogTool;

import org.obvaren.valvofen.R;
import org.obvaren.valvofen.databinding.DialogToolBinding;

/**
 * A small confirm dialog on the dialog_tool layout: a title, a message, an optional tip line and a
 * cancel and an OK button (or only OK). The listener set with setOnDialogClickListener, and the
 * IDialogTool given to the constructor, hear which button was pressed; the listener may be set
 * after the dialog is shown.
 */
public class DialogTool {

    public interface OnDialogClickListener {
        void onDialogOkClick();

        void onDialogCancelClick();
    }

    private final Context context;
    private final IDialogTool iDialogTool;
    private OnDialogClickListener listener;
    private Dialog dialog;
    private DialogToolBinding binding;

    public DialogTool(Context context) {
        this(context, null);
    }

    public DialogTool(Context context, IDialogTool iDialogTool) {
        this.context = context;
        this.iDialogTool = iDialogTool;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Two buttons. An empty tip leaves the tip line out; empty button texts keep 取消 and 确定.
     */
    public void dialogShow(String title, String message, String tip, String cancelText, String okText) {
        show(title, message, tip, cancelText, okText, true);
    }

    /**
     * Two buttons and a message without title.
     */
    public void dialogShow(String message, String cancelText, String okText) {
        show("", message, "", cancelText, okText, true);
    }

    /**
     * Only the OK button; back or a touch outside closes the dialog without an answer.
     */
    public void dialogSingleBtnShow(String title, String message) {
        show(title, message, "", "", "", false);
    }

    private void show(String title, String message, String tip, String cancelText, String okText, boolean withCancel) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_tool, null, false);
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvMessage.setText(message);
        binding.tvTip.setText(tip);
        binding.tvTip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(okText)) {
            binding.tvOk.setText(okText);
        }
        binding.tvCancel.setVisibility(withCancel ? View.VISIBLE : View.GONE);
        binding.vLine.setVisibility(withCancel ? View.VISIBLE : View.GONE);

        dialog = new Dialog(context, R.style.common_dialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        binding.tvOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onDialogOkClick();
            }
            if (iDialogTool != null) {
                iDialogTool.onDialogOkClick();
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onDialogCancelClick();
            }
            if (iDialogTool != null) {
                iDialogTool.onDialogCancelClick();
            }
        });
        dialog.show();
    }
}
