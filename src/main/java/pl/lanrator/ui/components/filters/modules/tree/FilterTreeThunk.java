/*
 * Defers one of three tree actions on a single node until invoke. The captured node, behavior and
 * state are passed, in that order, to a static method of FilterTreeListBehavior. Kind 0 calls
 * expandNode, 1 calls collapseNode, and any other kind calls selectNode.
 */
package pl.lanrator.ui.components.filters.modules.tree;

import kotlin.jvm.functions.Function0;

import pl.lanrator.domain.utility.TreeNode;
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListBehavior;
import pl.lanrator.ui.components.filters.modules.tree.FilterTreeListState;

public final class FilterTreeThunk implements Function0 {
    // selects which of the merged lambda bodies invoke runs
    public final int kind;
    public final FilterTreeListBehavior behavior;
    public final TreeNode node;
    public final FilterTreeListState state;

    /**
     * The three-argument form always builds kind 2, which calls selectNode.
     */
    public FilterTreeThunk(TreeNode treeNode, FilterTreeListBehavior filterTreeListBehavior, FilterTreeListState filterTreeListState) {
        this.kind = 2;
        this.behavior = filterTreeListBehavior;
        this.node = treeNode;
        this.state = filterTreeListState;
    }

    /**
     * Kind is taken explicitly with no range check, so a value such as 5 also falls through to
     * selectNode.
     */
    public FilterTreeThunk(TreeNode treeNode, FilterTreeListBehavior filterTreeListBehavior, FilterTreeListState filterTreeListState, int i) {
        this.kind = i;
        this.node = treeNode;
        this.behavior = filterTreeListBehavior;
        this.state = filterTreeListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FilterTreeListBehavior.expandNode(this.node, this.behavior, this.state);
            case 1:
                return FilterTreeListBehavior.collapseNode(this.node, this.behavior, this.state);
            default:
                return FilterTreeListBehavior.selectNode(this.node, this.behavior, this.state);
        }
    }
}
