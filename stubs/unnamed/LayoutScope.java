// Stands in for compose-ui's MeasureScope.
package unnamed;

import java.util.Map;

public interface LayoutScope {
    int roundToPx(float dp);

    Object layout(int width, int height, Map alignmentLines, ResultHandler placement);

    Object layoutWithRulers(int width, int height, Map alignmentLines, ResultHandler rulers, ResultHandler placement);
}
