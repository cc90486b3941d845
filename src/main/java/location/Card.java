/*
 * Immutable card record holding identifiers, display strings, an action and an integer position,
 * all set once by the constructor.
 */
package location;

import actions.BasicCardAction;
import actions.CardAction;

public final class Card {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final CardAction action;
    public final String label;
    public final String description;
    public final String footer;
    public final int position;

    /**
     * The constructor accepts only a BasicCardAction, which the field then holds as a CardAction.
     */
    public Card(String id, String title, String subtitle, String imageUrl, BasicCardAction action, String label, String description, String footer, int position) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.action = action;
        this.label = label;
        this.description = description;
        this.footer = footer;
        this.position = position;
    }

}
