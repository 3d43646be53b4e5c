/*
 * Feeds path nodes to a search and screens candidate requests. Capacity is the sum of three
 * constructor counts. countFrom hands node collection to Pathing with the stored target,
 * positions, entity and context. accepts rejects requests the rules forbid or that Pathing has
 * already visited. test checks the block at the request's coordinates.
 */
package app.core;

import java.util.ArrayList;
import java.util.Vector;

class PathFilter implements ItemSource<Node>
{
   final Pathing           pathing;
   final int               start;
   final int               limit;
   final int               extra;
   final Context           context;
   final FloatAttributeHolder            entity;
   final Target            target;
   final ArrayList         positions;

   PathFilter(Pathing pathing, int start, int limit, int extra, Context context,
              FloatAttributeHolder entity, Target target, ArrayList positions)
   {
      this.pathing = pathing;
      this.start   = start;
      this.limit   = limit;
      this.extra   = extra;
      this.context = context;
      this.entity  = entity;
      this.target  = target;
      this.positions = positions;
   }

   @Override
   public int getCapacity()
   {
      // For example, start 2, limit 5 and extra 1 give a capacity of 8; the sum is not checked for
      // int overflow.
      return start + limit + extra;
   }
   
   @Override
   public int countFrom(Vector<Node> nodes, int row)
   {
      return Pathing.collect(this.pathing, this.target, this.positions, this.entity, this.context, nodes, row);
   }

   @Override
   public boolean accepts(Request request)
   {
      try
      {
         // The rule check runs first, so the visited set is consulted only for allowed requests.
         if (!Rules.isAllowed(context, entity, request))
         {
            return false;
         }
   
         // This lookup depends on Request equality, so equal requests at the same coordinates
         // count as already visited.
         if (Pathing.getVisited(pathing).contains(request))
         {
            return false;
         }
   
         return true;
      }
      catch (WrappedException e)
      {
         throw rethrow(e);
      }
   }

   private static WrappedException rethrow(WrappedException e)
   {
      return e;
   }
   
   @Override
   public boolean test(Request request)
   {
      return Check.isValid(context.getBlock(request.x(), request.y(), request.z()));
   }
}
