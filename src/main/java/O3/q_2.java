/*
 * Pairs an i_2 with an int kind, both fixed at construction.
 */
package O3;

// An instance made by the API.
public final class q_2 {
    public final i_2 api;
    public final int kind;

    public q_2(i_2 api, int kind) {
        this.api = api;
        this.kind = kind;
    }
}
