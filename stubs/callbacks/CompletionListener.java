// Stand-in for the ads SDK's OnInitializationCompleteListener, the type k2.l_2.a takes.
package callbacks;

public interface CompletionListener {
    void onComplete(CompletionStatus status);
}
