/*
 * Modifier element that links RequesterNode instances to a Requester. create makes a node that
 * points at the requester. update moves an existing node out of its old requester's nodes and into
 * the current requester's nodes. Equality and hash follow the requester, so two elements with the
 * same requester compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class NodeElement extends ModifierElement {
    public final Requester params;

    public NodeElement(Requester params) {
        this.params = params;
    }

    @Override
    public ModifierNode create() {
        RequesterNode node = new RequesterNode();
        node.requester = this.params;
        return node;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : other instanceof NodeElement && Intrinsics.areEqual(this.params, ((NodeElement)other).params);
    }

    @Override
    public int hashCode() {
        return this.params.hashCode();
    }

    @Override
    public void update(ModifierNode modifierNode) {
        RequesterNode node = (RequesterNode)modifierNode;
        Requester previous = node.requester;
        if(previous != null) {
            // Unregisters from the old requester first, so the node is not left listed under a
            // requester it no longer points to.
            previous.nodes.remove(node);
        }
        Requester current = this.params;
        if(current != null) {
            current.nodes.add(node);
        }
        node.requester = current;
    }
}
