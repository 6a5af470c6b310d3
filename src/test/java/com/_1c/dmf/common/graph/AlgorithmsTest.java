/*
 * Checks that Algorithms.topologicalSort puts each node after its relations, reaching nodes absent
 * from the input, and returns an empty list for empty input.
 */
package com._1c.dmf.common.graph;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static com._1c.dmf.common.graph.GraphNodeTest.node;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AlgorithmsTest
{
    @Test
    public void topologicalSortPutsNodesAfterTheirRelations()
    {
        GraphNode<String> d = node("d");
        GraphNode<String> b = node("b", d);
        GraphNode<String> a = node("a", b, node("c", d));

        // c is reached only through a, and b precedes c as a lists it first.
        assertEquals(Arrays.asList("d", "b", "c", "a"), Algorithms.topologicalSort(Arrays.asList(a, d, b)));
    }

    @Test
    public void topologicalSortOfEmptyGraphIsEmpty()
    {
        assertTrue(Algorithms.topologicalSort(Collections.<GraphNode<String>>emptyList()).isEmpty());
    }
}
