/* Stand-in: Compose UI's LayoutNode.UsageByParent under its minified name (one Compose stand-in, see androidx.compose.runtime.Composer; nothing is laid out or drawn). */
package E0;

public enum H_2 {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
