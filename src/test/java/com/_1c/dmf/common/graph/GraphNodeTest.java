/*
 * Checks GraphNode equality, hashing, toString, null-argument messages and duplicate relations;
 * the node helper also builds the nodes for AlgorithmsTest.
 */
package com._1c.dmf.common.graph;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

public class GraphNodeTest
{
    /**
     * Passing no relations gives a leaf node with an empty relation iterator.
     */
    @SafeVarargs
    static GraphNode<String> node(String vertex, GraphNode<String>... relations)
    {
        return GraphNode.graphNode(vertex, Arrays.asList(relations).iterator());
    }

    @Test
    public void nodesBuiltAlikeAreEqual()
    {
        GraphNode<String> first = node("a", node("b", node("c")));
        GraphNode<String> second = node("a", node("b", node("c")));

        // Separately built nodes with the same vertex and equal relations are equal and hash
        // alike; toString shows just the vertex.
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertEquals("a", first.toString());
    }

    @Test
    public void nullVertexOrRelationsAreRejected()
    {
        NullPointerException vertex = assertThrows(NullPointerException.class,
            () -> GraphNode.<String>graphNode(null, Collections.emptyIterator()));
        assertEquals("node must not be null", vertex.getMessage());

        NullPointerException relations = assertThrows(NullPointerException.class,
            () -> GraphNode.<String>graphNode("a", null));
        assertEquals("relations must not be null", relations.getMessage());
    }

    @Test
    public void duplicateRelationsCollapseInOrder()
    {
        GraphNode<String> node = node("a", node("c"), node("b"), node("c"));

        // The repeated c collapses into its first position, so relations read [c, b].
        assertEquals(Arrays.asList(node("c"), node("b")), node.getRelations().asList());
    }

    @Test
    public void sameVertexWithOtherRelationsIsDistinct()
    {
        GraphNode<String> leaf = node("x");
        GraphNode<String> parent = node("x", node("y"));

        // Same vertex but other relations makes distinct nodes, so both x nodes appear in the
        // sort, with y before the parent x.
        assertNotEquals(leaf, parent);
        assertEquals(Arrays.asList("x", "y", "x"), Algorithms.topologicalSort(Arrays.asList(leaf, parent)));
    }
}
