// Stand-in for an unknown SDK's basic card action (origin not identified): the only CardAction a location Card is built with.
package actions;

public class BasicCardAction implements CardAction {
}
