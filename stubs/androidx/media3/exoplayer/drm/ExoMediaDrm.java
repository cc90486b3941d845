// Stand-in for media3's ExoMediaDrm (not served): the members its dummy implementation overrides.
package androidx.media3.exoplayer.drm;

import android.media.MediaDrmException;

import androidx.media3.decoder.CryptoConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ExoMediaDrm {
    interface OnEventListener {
    }

    /**
     * Empty here, whereas media3's KeyRequest carries the request data and a license server URL.
     */
    final class KeyRequest {
    }

    final class ProvisionRequest {
    }

    void setOnEventListener(OnEventListener listener);

    byte[] openSession() throws MediaDrmException;

    void closeSession(byte[] sessionId);

    KeyRequest getKeyRequest(byte[] scope, List schemeDatas, int keyType, HashMap optionalParameters);

    byte[] provideKeyResponse(byte[] scope, byte[] response);

    ProvisionRequest getProvisionRequest();

    void provideProvisionResponse(byte[] response);

    Map queryKeyStatus(byte[] sessionId);

    void release();

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);

    CryptoConfig createCryptoConfig(byte[] sessionId);

    int getCryptoType();
}
