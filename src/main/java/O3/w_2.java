package O3;

// An instance for url, made by the API a.
public final class w_2 {
    public final String url;
    public final n_2 a;

    public w_2(String url, n_2 a) {
        this.url = url;
        this.a = a;
    }
}
