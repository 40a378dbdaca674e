/*
 * Holds five numbered action codes, 1 to 5, and the action currently chosen.
 */
package unnamed;

public final class ActionTypes {

  /**
   * Starts at 0, which matches none of the codes, until setCurrentAction is called. The setter
   * stores any int without checking it against the codes.
   */
  public int currentAction;
  public int ACTION_VIEW = 1;
  public int ACTION_REPORT = 2;
  public int ACTION_DELETE = 3;
  public int ACTION_EDIT = 4;
  public int ACTION_SHARE = 5;

  public final int getActionReport() {
    return ACTION_REPORT;
  }

  public final int getCurrentAction() {
    return currentAction;
  }

  public final int getActionEdit() {
    return ACTION_EDIT;
  }

  public final void setCurrentAction(int action) {
    currentAction = action;
  }

  public final int getActionView() {
    return ACTION_VIEW;
  }

  public final int getActionShare() {
    return ACTION_SHARE;
  }

  public final int getActionDelete() {
    return ACTION_DELETE;
  }
}
