/*
 * Builds a space-separated "name/version" string from the set of versioned libraries that the
 * component container supplies, and exposes it as a StringSupplier registered with Firebase
 * components. The string for the injected set is computed once at construction. getName appends
 * the registry's current dependency set on each call, so entries added to the registry after
 * construction still appear.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

public class DependencySpec implements StringSupplier {

    public final String versionSpec;
    public final VersionRegistry config;

    public DependencySpec(Set<VersionedLibrary> specs,
                          VersionRegistry config) {
        // Computed once here; the injected set is not read again later.
        this.versionSpec = joinVersions(specs);
        this.config = config;
    }

    public static String joinVersions(Set<VersionedLibrary> specs) {
        StringBuilder version = new StringBuilder();

        Iterator<VersionedLibrary> specIterator = specs.iterator();
        while (specIterator.hasNext()) {
            VersionedLibrary spec = specIterator.next();
            version.append(spec.getName()).append('/').append(spec.getVersion());

            // The separator goes only between entries, so two libraries give "a/1 b/2" with no
            // trailing space, and an empty set gives an empty string.
            if (specIterator.hasNext()) {
                version.append(' ');
            }
        }

        return version.toString();
    }

    public static StringSupplier createDependencySpec(
            ComponentContainer componentRegistry) {
        return new DependencySpec(
                componentRegistry.setOf(VersionedLibrary.class),
                VersionRegistry.getInstance()
        );
    }

    public static Component<StringSupplier> component() {
        Component.Builder builder = Component.builder(StringSupplier.class);
        // Declaring the set dependency lets the container pass every registered VersionedLibrary
        // to the factory below.
        builder.add(Dependency.setOf(VersionedLibrary.class));
        builder.factory(DependencySpec::createDependencySpec);
        return builder.build();
    }

    @Override
    public String getName() {
        // When the registry is empty this returns early, so no trailing blank is added.
        if (config.getDependencies().isEmpty()) {
            return versionSpec;
        }

        return versionSpec + " " + joinVersions(config.getDependencies());
    }
}
