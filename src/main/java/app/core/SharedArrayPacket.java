/*
 * Abstract tutorial node that holds one friend request, fixed at construction, for its subclasses.
 * A one-element int array that starts at zero is created when the class loads. It is shared by all
 * instances and can be swapped through the setter.
 */
package app.core;

public abstract class SharedArrayPacket extends TutorialNode {

         private final FriendRequest request;
         

            public static void setSharedArray(int[] array) {
                 SharedArrayPacket.sharedArray = array;
            }

            private static int[] sharedArray;

            static {
                if (getSharedArray() == null) setSharedArray(new int[1]);
            }

            public SharedArrayPacket(Context context, FriendRequest request) {
                super(context);
                this.request = request;
            }

            public static int[] getSharedArray() {
                return sharedArray;
            }

            public FriendRequest getRequest() {
                return request;
         }
}
