// Stand-in for media3's ExoMediaDrm (not served): the members its dummy implementation overrides.
package w1;

import android.media.MediaDrmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface x_2 {
    void h(e_2 listener);

    byte[] f() throws MediaDrmException;

    void j(byte[] sessionId);

    v_2 m(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    byte[] k(byte[] scope, byte[] response);

    w_2 d();

    void l(byte[] response);

    Map b(byte[] sessionId);

    void release();

    void i(byte[] sessionId, byte[] keySetId);

    boolean p(String mimeType, byte[] sessionId);

    s1.b_2 e(byte[] sessionId);

    int n();
}
