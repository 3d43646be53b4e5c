/*
 * A type filter that remembers the last Target given to accept and substitutes it in filter
 * results. accept always returns true and overwrites the stored target. filter returns null for
 * widgets of other types and otherwise the inherited result. That result is replaced by a
 * one-element list holding the stored target's widget when it is non-null and the target equals
 * the widget.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

class TargetFilter extends TypedFilter<Target>
{
    /**
     * Null until accept is first called, so until then filter returns the inherited result
     * unchanged.
     */
    Target target;
    final FilterContext context;
    
    @Override
    public boolean accept(final Target target) {
        this.target = target;
        return true;
    }
    
    @Override
    public ArrayList<BaseWidget> filter(final BaseWidget widget) {
        if (this.getType().isInstance(widget)) {
            final ArrayList<BaseWidget> filtered = super.filter(widget);
            try {
                try {
                    if (filtered != null && this.target != null && this.target.equals(widget)) {
                        return new ArrayList<BaseWidget>(Arrays.asList(this.target.toWidget()));
                    }
                }
                catch (WrappedException ex) {
                    throw unwrap(ex);
                }
            }
            catch (WrappedException ex2) {
                throw unwrap(ex2);
            }
            return filtered;
        }
        return null;
    }
    
    TargetFilter(final FilterContext context, final Class type) {
        super(type);
        this.target = null;
        this.context = context;
    }
    
    private static WrappedException unwrap(final WrappedException ex) {
        return ex;
    }
}
