package app.discovery.mapper;

import com.torvevo.show4me.common.client.DiscoverySectionType;

import java.util.List;

/**
 * Helper class for inserting section models into the items list.
 */
public final class SectionInserter {
  public static void insertSection(
      DiscoverySectionType sectionType,
      List items,
      List models,
      int insertIndex) {
    // insertIndex must lie between 0 and models.size(); later entries shift one place right.
    models.add(insertIndex, new DiscoveryItem.StaffPicksModel(sectionType, items));
  }
}
