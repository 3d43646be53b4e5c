package app.core;

/**
 * Service Locator — provides access to shared instances of the
 * core services.
 *
 * All services are created when the class is loaded.
 */
public class ServiceLocator {
   /**
    * Fields are public and not final, so reassigning one changes it for every caller.
    */
   public static TaskService taskService;
   public static ResourceService resourceService;
   public static NetworkService networkService;
   public static SessionService sessionService;
   public static SettingsService settingsService;
   public static DataService dataService;
   public static AnalyticsService analyticsService;
   /**
    * Field initializers run before the static block, so configService exists before the others.
    */
   public static ConfigService configService = new ConfigService();
   public static StorageService storageService;

   static {
      dataService = new DataService();
      networkService = new NetworkService();
      sessionService = new SessionService();
      storageService = new StorageService();
      settingsService = new SettingsService();
      taskService = new TaskService();
      resourceService = new ResourceService();
      analyticsService = new AnalyticsService();
   }
}
