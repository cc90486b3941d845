// Stand-in for the SDK toString helper (not served): "Name{value, value}" from a linked list of values.
package text;

import app.tasks.ValueNode;

public final class ToStringBuilder {
    public final String className;
    public final int flags;
    public final ValueNode head = new ValueNode();
    public Object tail = head;

    public ToStringBuilder(String className, int flags) {
        this.className = className;
        this.flags = flags;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        String separator = "";
        for (ValueNode node = head.next; node != null; node = node.next) {
            sb.append(separator).append(node.value);
            separator = ", ";
        }
        return sb.append('}').toString();
    }
}
