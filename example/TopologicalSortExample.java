import com._1c.dmf.common.graph.Algorithms;
import com._1c.dmf.common.graph.GraphNode;

import java.util.Arrays;
import java.util.Collections;

/**
 * Orders a small build graph: app needs core and ui, ui needs core.
 */
public class TopologicalSortExample
{
    public static void main(String[] args)
    {
        GraphNode<String> core = GraphNode.graphNode("core", Collections.emptyIterator());
        GraphNode<String> ui = GraphNode.graphNode("ui", Arrays.asList(core).iterator());
        GraphNode<String> app = GraphNode.graphNode("app", Arrays.asList(ui, core).iterator());

        // prints [core, ui, app]
        System.out.println(Algorithms.topologicalSort(Arrays.asList(app, core, ui)));
    }
}
