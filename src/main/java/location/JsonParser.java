/*
 * Turns a JSONObject, with a ParseContext, into a LocationFix, or throws JSONException.
 */
package location;

import org.json.JSONException;
import org.json.JSONObject;

import parsing.ParseContext;

public interface JsonParser {
    LocationFix parse(ParseContext context, JSONObject json) throws JSONException;
}
