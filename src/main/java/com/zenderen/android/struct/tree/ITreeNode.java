package com.zenderen.android.struct.tree;

import java.util.Comparator;
import java.util.List;

/**
 * A node of a leveled tree, ordered by its token. A node is attached under the node one level
 * above it; a missing level in between is filled by a virtual father the node makes.
 */
public interface ITreeNode<T extends Comparable<T>> extends Comparable<ITreeNode<T>> {

    T getNodeToken();

    int level();

    void addSon(ITreeNode<T> son);

    boolean attach2Sub(ITreeNode<T> son);

    boolean canAttachToSub(ITreeNode<T> son);

    ITreeNode<T> createVirtualFatherAndAttach();

    void combine(ITreeNode<T> other);

    int countAllSub();

    int getSonCount();

    List<ITreeNode<T>> getSons();

    boolean hasSon();

    void order();

    void setOrderRule(Comparator<ITreeNode<T>> orderRule);
}
