// Stand-in for firebase-encoders (not served): the annotation giving a field's protobuf tag.
package encoders;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TagAnnotation {
    int tag();
}
