/*
 * Tree node that places each child according to its level number. attach2Sub descends until it
 * finds a node exactly one level above the new child; if no branch accepts the child, it asks the
 * child for a virtual parent and attaches that parent instead. Identity comes from the node token,
 * so equals, hashCode and compareTo agree, and addSon drops a child equal to one already present.
 * order() sorts siblings with the rule given to setOrderRule and then recurses into each child.
 */
package com.zenderen.android.struct.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * 按层级组织的树节点，节点拥有的孩子没有限制
 *
 * @param <T> 储存在node中的对象，必须是可比较的
 */
public abstract class Node<T extends Comparable<T>> implements ITreeNode<T> {
    private final int level;
    /**
     * The live child list, which getSons exposes as is, so changes to the returned list change the
     * tree.
     */
    private final List<ITreeNode<T>> sons;
    private Comparator<ITreeNode<T>> orderRule;

    public Node(int level) {
        this.level = level;
        this.sons = new ArrayList<>();
    }

    @Override
    public final int compareTo(ITreeNode<T> tNode) {
        return this.getNodeToken().compareTo(tNode.getNodeToken());
    }

    @Override
    public final void addSon(ITreeNode<T> son) {
        // contains uses equals, so a second child with the same token is ignored even when it is a
        // different object.
        if (!sons.contains(son))
            sons.add(son);
    }

    @Override
    public boolean attach2Sub(ITreeNode<T> son) {
        if (!canAttachToSub(son)) {
            return false;
        }
        // A level-0 node adds a level-1 child directly; a level-2 child is offered to each
        // existing child in turn, and the first child that accepts it ends the search.
        if (level() + 1 == son.level()) {
            addSon(son);
        } else {
            //找不到爸爸的节点则创建一个非实体father
            for (ITreeNode<T> sub : sons) {
                if (sub.attach2Sub(son))
                    return true;
            }
            // The virtual parent must sit exactly one level above son; it is then attached through
            // this same method, which may descend further before adding it.
            final ITreeNode<T> virtualFather = son.createVirtualFatherAndAttach();
            if (virtualFather.level() + 1 == son.level()) {
                attach2Sub(virtualFather);
            } else {
                throw new IllegalStateException("virtual parent level error");
            }
        }
        return true;
    }

    @Override
    public final void combine(ITreeNode<T> other) {
        //不改变inner-level, 只是将另一节点的子节点复制过来
        for (ITreeNode<T> son : other.getSons()) {
            // Children are added without any level check, so they keep their own levels even if
            // other sits at a different level from this node.
            addSon(son);
        }
    }

    @Override
    public int countAllSub() {
        if (sons.isEmpty()) {
            return 0;
        }
        int count = 0;

        for (ITreeNode<T> son : sons) {
            // Counts every descendant: with two children, one of which has three children of its
            // own, the count is (1+0)+(1+3) = 5.
            count += 1 + son.countAllSub();
        }
        return count;
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        } else if (obj == this) {
            return true;
        } else if (obj instanceof ITreeNode) {
            final ITreeNode zNode = (ITreeNode) obj;
            return Objects.equals(this.getNodeToken(), zNode.getNodeToken());
        }
        return super.equals(obj);
    }

    @Override
    public int getSonCount() {
        return sons.size();
    }

    @Override
    public final List<ITreeNode<T>> getSons() {
        return sons;
    }

    @Override
    public boolean hasSon() {
        return sons.size() != 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getNodeToken());
    }

    @Override
    public final int level() {
        return this.level;
    }

    @Override
    public final void order() {
        // Leaves return early; for other nodes a null orderRule makes Collections.sort fall back
        // to the children's natural order.
        if (!hasSon()) {
            return;
        }

        //按比较器规则第排序
        Collections.sort(sons, orderRule);

        //兄弟间排序完再进行递归排序
        for (ITreeNode tNode : sons) {
            // Each child sorts with its own orderRule, so a rule set only on the root does not
            // reach deeper levels.
            tNode.order();
        }
    }

    @Override
    public final void setOrderRule(Comparator<ITreeNode<T>> orderRule) {
        this.orderRule = orderRule;
    }

    @Override
    public String toString() {
        // Recurses through every descendant, so the output nests the whole subtree.
        StringBuilder sb = new StringBuilder();
        sb.append("node:[" + " ->" + getClass().getSimpleName()
                + "\r\n" + " level:" + level() + "\r\n"
                + " token:" + getNodeToken() + "\r\n"
                + " sons:[");
        for (ITreeNode<T> tNode : sons) {
            sb.append(tNode.toString());
        }
        sb.append("]\r\n" + "]\r\n");
        return sb.toString();
    }
}
