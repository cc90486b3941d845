// Stand-in for firebase-encoders (not served): an instance of the protobuf tag annotation built in code.
package encoders;

import java.lang.annotation.Annotation;

public final class FieldTag implements TagAnnotation {
    private final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return TagAnnotation.class;
    }
}
