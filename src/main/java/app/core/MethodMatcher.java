/*
 * Groups matching criteria: a fixed list of names, an optional class array and a predicate over T,
 * each read back through a getter.
 */
package app.core;

import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

class MethodMatcher<T> {
  public void setClasses(Class[] classes) {
    this.classes = classes;
  }

  @Nullable
  public Class[] getClasses() {
    return classes;
  }

  /**
   * The constructor is private and takes only names; classes and predicate are set afterwards and
   * may stay null.
   */
  private MethodMatcher(String... names) {
    this.names = names;
  }

  public Predicate<T> getPredicate() {
    return predicate;
  }

  public void setPredicate(Predicate<T> predicate) {
    this.predicate = predicate;
  }

  private final String[] names;

  public String[] getNames() {
    return names;
  }

  @Nullable
  private Class[] classes;

  private Predicate<T> predicate;
}
