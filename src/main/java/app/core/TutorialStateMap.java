package app.core;

/**
 * Switch mapping for TutorialState enum constants.
 */
class TutorialStateMap {
   /**
    * Sized to the enum's constant count at runtime, so any ordinal indexes in range.
    */
   static final int[] ordinalMap = new int[TutorialState.values().length];

   static {
      // Each state sits in its own try, so a constant missing at runtime only leaves its slot at
      // 0. WELCOME, COMPLETED_ALL and COMPLETED_TUTORIAL map to 1, 2 and 3.
      try {
         ordinalMap[TutorialState.WELCOME.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinalMap[TutorialState.COMPLETED_ALL.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         ordinalMap[TutorialState.COMPLETED_TUTORIAL.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
