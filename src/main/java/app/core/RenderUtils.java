/*
 * Sets the static projection and model-view matrices that ShapeRenderer reads, either as a flat
 * orthographic view sized to the window or from the world camera after a rendered frame.
 */
package app.core;

public class RenderUtils {

    public static void initProjection(){
        float width = Game.getWindow().getWidth();
        float height = Game.getWindow().getHeight();
        
        // The view spans half the window size with y growing downward, e.g. an 800 by 600 window
        // gives 400 by 300 units. Depth runs from 21000 to -21000.
        ShapeRenderer.projection = new Matrix().identity().ortho(0f, width/2f, height/2f, 0f, 21000, -21000);
        ShapeRenderer.modelView = new Matrix().identity();
    }

   public static void renderFrame(float partialTick){
      // While the game is paused the matrices keep their previous values.
      if(Game.getSession().getState().isPaused())
         return;
         
      WorldRenderer renderer = Game.getRenderer();
      CameraState camera = Game.getCamera();
      
      Matrix4Handle matrix4f = renderer.createHandle(renderer.getViewport(), partialTick, true);
      
      PoseStack stack = PoseStack.create();
      renderer.render(stack, partialTick);

      if(camera.isRendering())
         renderer.renderOverlay(stack, partialTick);
      
   // The handle takes the pose left on the stack, so this must follow both render calls.
   matrix4f.store(stack.last().pose());

      ShapeRenderer.projection = matrix4f.toMatrix();
      ShapeRenderer.modelView = new Matrix().identity();
      
   }
}
