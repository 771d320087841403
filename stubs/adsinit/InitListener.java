// Stand-in for the ads SDK's OnInitializationCompleteListener.
package adsinit;

public interface InitListener {
    void onInitialized(InitStatus status);
}
