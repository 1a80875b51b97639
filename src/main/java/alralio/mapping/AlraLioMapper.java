package alralio.mapping;

/**
 * Stateless artist-club mapper the inbox keeps in AlraLioDependencies; its one rule (a missing
 * premium status counts as not premium) is applied in AlraLioFlagMapper.
 */
public final class AlraLioMapper {
}
