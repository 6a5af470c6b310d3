package com._1c.dmf.common.graph;

/**
 * Граф содержит цикл, поэтому его нельзя упорядочить.
 */
public class GraphContainsCycleException extends RuntimeException
{
    public GraphContainsCycleException() {}
}
