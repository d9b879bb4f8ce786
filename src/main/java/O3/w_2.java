/*
 * Pairs a url string with its n_2, both fixed at construction.
 */
package O3;

// An instance for url, made by the API.
public final class w_2 {
    public final String url;
    public final n_2 api;

    public w_2(String url, n_2 api) {
        this.url = url;
        this.api = api;
    }
}
