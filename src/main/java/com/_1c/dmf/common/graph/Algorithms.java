/*
 * Orders vertices so each node comes after every node reachable through its relations, using a
 * depth-first search whose grey and black sets are shared across all starting nodes. Each
 * unfinished node in the collection starts a search that emits nodes in post-order, and a cycle
 * raises GraphContainsCycleException.
 */
package com._1c.dmf.common.graph;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public final class Algorithms
{
    private Algorithms() {}

    public static <T> List<T> topologicalSort(Collection<GraphNode<T>> graph)
    {
        // grey: nodes on the current DFS path; black: nodes already fully processed
        Set<GraphNode<T>> greyNodes = Sets.newHashSet();
        Set<GraphNode<T>> blackNodes = Sets.newHashSet();
        // Example: with A relating to B and B to C, the result is C, B, A; nodes reached only
        // through relations are included too.
        return graph.stream()

            .filter(node -> !blackNodes.contains(node))

            .flatMap(node -> depthFirstSearch(node, greyNodes, blackNodes).stream())

            .map(GraphNode::getVertex)

            .collect(Collectors.toList());
    }

    private static <T> List<GraphNode<T>> depthFirstSearch(
        GraphNode<T> node,
        Set<GraphNode<T>> greyNodes,
        Set<GraphNode<T>> blackNodes
    )
    {
        // reaching a node that is still on the current path means a cycle
        if (greyNodes.contains(node)) throw new GraphContainsCycleException();
        greyNodes.add(node);
        List<GraphNode<T>> result = Lists.newArrayList();
        for (GraphNode<T> n : node.getRelations())
        {
            // Skipping finished nodes keeps a node shared by several parents from appearing twice.
            if (!blackNodes.contains(n)) result.addAll(depthFirstSearch(n, greyNodes, blackNodes));
        }
        // Leaving the path here lets a diamond, where two branches reach one node, pass without a
        // false cycle report.
        greyNodes.remove(node);
        blackNodes.add(node);
        result.add(node);
        return result;
    }
}
