/*
 * Runs a deferred action on a package name through an ActionListener: mode 0 applies the primary
 * action and any other mode the secondary one; the index argument is not stored.
 */
package unnamed;

public final class PackageActionRunnable2 implements Runnable{
  public final int mode;
	public final ActionListener target;
  public final String packageName;

  public PackageActionRunnable2(ActionListener handler, int index, String packageName, int mode) {
		this.mode = mode;
		target = handler;
    this.packageName = packageName;
  }

  @Override
  public final void run() {
		int mode = this.mode;
		ActionListener trigger = this.target;
		String packageName = this.packageName;
		switch (mode) {
			case 0:
				trigger.applyPrimaryAction(packageName);
				return;
			default:
				trigger.applySecondaryAction(packageName);
				return;
		}
  }
}
