// Stand-in for a value node of the SDK toString helper (not served): one value in a linked list.
package app.tasks;

public final class ValueNode {
    public Object value;
    public ValueNode next;
}
