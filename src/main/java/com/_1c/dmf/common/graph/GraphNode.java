package com._1c.dmf.common.graph;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;

/**
 * Узел графа.
 *
 * @param <T> тип значения узла
 */
public class GraphNode<T>
{
    private final T vertex;
    private final ImmutableSet<GraphNode<T>> relations;

    public static <T> GraphNode<T> graphNode(T vertex, Iterator<GraphNode<T>> relations)
    {
        return new GraphNode<>(vertex, relations);
    }

    /**
     * Конструктор.
     *
     * @param vertex    значение узла
     * @param relations ссылки на другие узлы,
     *                  с помощью которых производится обход графа
     */
    private GraphNode(T vertex, Iterator<GraphNode<T>> relations)
    {
        Preconditions.checkNotNull(vertex, "node must not be null");
        Preconditions.checkNotNull(relations, "relations must not be null");
        this.vertex = vertex;
        // Consumes the iterator; duplicate relations collapse by equals, and their order is kept
        // for traversal.
        this.relations = ImmutableSet.copyOf(relations);
    }

    /**
     * Получить вершину графа.
     */
    public T getVertex() { return vertex; }

    /**
     * Получить ссылки на другие узлы,
     * с помощью которых производится обход графа.
     */
    public ImmutableSet<GraphNode<T>> getRelations() {return relations; }

    /**
     * Представление в виде строки.
     *
     * @return значение в виде строки
     */
    @Override
    public String toString()
    {
        return vertex.toString();
    }

    /**
     * Equality is structural: nodes are equal only if their vertices and whole reachable relation
     * subgraphs match, so equal vertices with different relations stay distinct in the search
     * sets.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof GraphNode)) return false;

        GraphNode<?> graphNode = (GraphNode<?>) o;

        if (!vertex.equals(graphNode.vertex)) return false;
        return relations.equals(graphNode.relations);
    }

    @Override
    public int hashCode()
    {
        // Hashes the reachable subgraph recursively, so cost grows with its size.
        int result = vertex.hashCode();
        result = 31 * result + relations.hashCode();
        return result;
    }
}
