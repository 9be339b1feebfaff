// Stand-in for Forge, written from the mod's calls: not the real loader.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCancelable() {
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        if (!isCancelable()) throw new UnsupportedOperationException("Attempted to cancel an event that is not cancelable");
        this.canceled = canceled;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public enum Result {
        /**
         * Lacks ALLOW, which Forge's Result also has.
         */
        DENY, DEFAULT
    }
}
