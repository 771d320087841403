// Stand-in for the ads SDK's OnInitializationCompleteListener, the type MobileAds.initialize takes.
package callbacks;

public interface CompletionListener {
    void onComplete(CompletionStatus status);
}
