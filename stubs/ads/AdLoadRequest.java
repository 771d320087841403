// Stand-in for the ads SDK's AdRequest and its Builder.
package ads;

public class AdLoadRequest {
    public final Builder builder;

    public AdLoadRequest(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
    }
}
