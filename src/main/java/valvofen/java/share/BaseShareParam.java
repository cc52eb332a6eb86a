/*
 * Plain holder of the titles, texts, links and image URL one share dialog reads.
 */
package valvofen.java.share;

public class BaseShareParam {
    public CharSequence dialogTitle = "";
    public String shareUrl, shareContent, shareTitle, img, miniPage;
    public boolean isShowUpgrade;
    public String commission;//佣金
}
