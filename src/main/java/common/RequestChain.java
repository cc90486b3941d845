/*
 * Builds a singly linked list of chain steps through head and tail, appending each new step after
 * the last.
 */
package common;

import requests.PermissionChainStep;

/**
 * The permission request chain: steps run in the order they are added, from head. The two ints the
 * caller passes are not used.
 */
public final class RequestChain {

    public PermissionChainStep head;
    public PermissionChainStep tail;

    public RequestChain(int kind, int unused) {
    }

    public void add(PermissionChainStep step) {
        if (head == null) {
            head = step;
        } else {
            // Tail is set whenever head is, so here it is never null.
            tail.next = step;
        }
        tail = step;
    }
}
