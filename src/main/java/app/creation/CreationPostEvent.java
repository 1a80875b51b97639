package app.creation;

/** One-off event of the post-creation screen, sent through CreationPostViewModel.events. */
public abstract class CreationPostEvent {
}
