/*
 * Tutorial node that holds a timestamp and an optional label. Both are fixed at construction, so
 * getLabel can return null.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

public class TextNode extends TutorialNode {
   @Nullable
   private final String label;
   private final long timestamp;

   @Nullable
   public String getLabel() {
      return this.label;
   }

   public long getTimestamp() {
      return this.timestamp;
   }

   public TextNode(Context context, long timestamp, @Nullable String label) {
      super(context);
      this.timestamp = timestamp;
      this.label = label;
   }
}
