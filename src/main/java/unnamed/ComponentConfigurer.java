/*
 * Contract for code that configures a given ConfigTarget of any type parameter.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ComponentConfigurer {

  void configure(@NonNull ConfigTarget<?> target);
}
