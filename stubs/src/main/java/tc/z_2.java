package tc;

/**
 * Stand-in for Play Core's internal double-check holder (pre-obfuscated in com.google.android.play:core):
 * c(provider) gives a provider that asks the wrapped one once and then keeps its object.
 */
public final class z_2 implements a0 {
    private final a0 provider;
    private Object instance;
    private boolean done;

    private z_2(a0 provider) {
        this.provider = provider;
    }

    public static a0 c(a0 provider) {
        return provider instanceof z_2 ? provider : new z_2(provider);
    }

    @Override
    public synchronized Object a() {
        if (!done) {
            instance = provider.a();
            done = true;
        }
        return instance;
    }
}
