// Stand-in for Firebase encoders' JSON data encoder builder (not served): keeps the encoder registered for each type.
package jb;

import java.util.HashMap;
import java.util.Map;

public final class d_2 implements ib.a_2 {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public d_2 a(Class<?> type, Object encoder) {
        // One map here, while JsonDataEncoderBuilder keeps object and value encoders apart.
        encoders.put(type, encoder);
        return this;
    }
}
