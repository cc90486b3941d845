// Stand-in for an unknown SDK's card action (origin not identified): the action type a location Card holds.
package actions;

public interface CardAction {
}
