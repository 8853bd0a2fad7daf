package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the constant of a coded enum by its wire code; an unknown code gives the fallback.
 */
public final class EnumLookup<E extends Enum<E> & CodedEnum> {

    private final Map<Byte, E> byCode = new HashMap<>();
    private final E fallback;

    public EnumLookup(Class<E> enumClass, E fallback) {
        this.fallback = fallback;
        for (E constant : enumClass.getEnumConstants()) {
            byCode.put(constant.getCode(), constant);
        }
    }

    public E lookup(byte code) {
        E constant = byCode.get(code);
        return constant != null ? constant : fallback;
    }
}
