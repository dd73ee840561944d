package app.interaction;

// Switch map for AuthMethod ordinals.
public abstract class KeyTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // PIN maps to case 1 and BIOMETRY to case 2. MASTER_PASSWORD stays 0, so it matches no
        // case.
        int[] mapping = new int[AuthMethod.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
