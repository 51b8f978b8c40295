// Stand-in for Compose's Color: a packed long value.
package w0;

public final class u_2 {
    public final long value;

    public u_2(long value) {
        this.value = value;
    }
}
