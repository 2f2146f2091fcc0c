// Stand-in for the consent service's provider of the consent information of a manager.
package consent;

public final class ConsentInfoProvider {
    private final ConsentInformation info;

    ConsentInfoProvider(ConsentManager manager) {
        this.info = new ConsentInformation(manager);
    }

    public ConsentInformation get() {
        return this.info;
    }
}
