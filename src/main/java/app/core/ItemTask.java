/*
 * Rebuilds the owner's scrollable session from its inventory. It resets and clears the content,
 * then styles each entry that has a widget as linked or unlinked by whether it has a source.
 * Finally it enables, limits and finishes the session.
 */
package app.core;

class ItemTask implements Task
{
   @Override
   public void run()
   {
      Scrollable session = Scrollable.getSession(owner);
      session.setContent(owner.getContent());
      session.clear();

      for (Entry entry : session.getInventory().getEntries())
      {
         BaseWidget item = ItemLookup.find(entry);

         // Entries with no matching widget are skipped and never added.
         if (item == null)
         {
            continue;
         }
         
         if ((entry.getSource() != null))
         {
            item.setStyle(Config2.Style.LINKED);
         }
         else
         {
            item.setStyle(Config2.Style.UNLINKED);
         }

         session.add(item, new Object[0]); // add item
      }
      
      session.setEnabled(true);
      session.setLimit(170.0);
      session.finish();
   }

   final Scrollable owner;

   ItemTask(Scrollable owner)
   {
      this.owner = owner;
   }
}
