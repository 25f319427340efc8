package com.jalvabex.jassdk;

/**
 * Maps between a flat position over all rows and a (section, row) pair. Counts are read from the
 * delegate on every call, so results follow its current data.
 */
public class SectionedIndexTranslator
{

  //
  // TYPES
  //

  /**
   * Delegate
   */
  public interface Delegate
  {
    /// Get the number of sections
    int getSectionCount();

    /// Get the number of rows at a given section index
    int getRowCount(int sectionIndex);
  }

  /// Class representing section index and row index
  public static final class SectionIndexAndRowIndex
  {

    //
    // INSTANCE FIELDS
    //

    /**
     * Section index
     */
    public final int m_SectionIndex;

    /**
     * Row index
     */
    public final int m_RowIndex;

    //
    // CONSTRUCTORS
    //

    /**
     * Create a section index and row index object
     */
    public SectionIndexAndRowIndex(int sectionIndex, int rowIndex)
    {
      m_SectionIndex = sectionIndex;
      m_RowIndex = rowIndex;
    }

    /**
     * Copy constructor
     */
    public SectionIndexAndRowIndex(SectionIndexAndRowIndex sectionIndexAndRowIndex)
    {
      m_SectionIndex = sectionIndexAndRowIndex.m_SectionIndex;
      m_RowIndex = sectionIndexAndRowIndex.m_RowIndex;
    }

    //
    // INSTANCE METHODS
    //

    @Override
    public int hashCode()
    {
      // Equal pairs hash equally. Example: section 1, row 2 gives 31*(31+2)+1 = 1024.
      final int prime = 31;
      int result = 1;
      result = prime * result + m_RowIndex;
      result = prime * result + m_SectionIndex;
      return result;
    }

    @Override
    public boolean equals(Object obj)
    {
      boolean output = true;
      if (this == obj) {
        output = true;
      }
      else if (obj == null) {
        output = false;
      }
      else if (getClass() != obj.getClass()) {
        output = false;
      }
      else {
        SectionIndexAndRowIndex other = (SectionIndexAndRowIndex) obj;
        if (m_RowIndex != other.m_RowIndex) {
          output = false;
        }
        else if (m_SectionIndex != other.m_SectionIndex) {
          output = false;
        }
      }
      return output;
    }

    @Override
    public String toString()
    {
      return "(section=" +
             m_SectionIndex +
             ", " +
             "row=" +
             m_RowIndex +
             ")";
    }

  }

  //
  // INSTANCE FIELDS
  //

  /**
   * Delegate
   */
  private final Delegate m_Delegate;

  //
  // CONSTRUCTORS
  //

  /**
   * Create sectioned index translator
   */
  public SectionedIndexTranslator(Delegate delegate)
  {
    // Check for bad arguments
    if (delegate == null) {
      throw new IllegalArgumentException();
    }

    // Initialize
    m_Delegate = delegate;
  }

  //
  // INSTANCE METHODS
  //

  /**
   * Get the total number of rows across all sections
   */
  public final int getRowCount()
  {
    int output;
    int sectionCount = m_Delegate.getSectionCount();
    if (sectionCount > 0) {
      // With no sections the range call would throw, so zero is returned directly.
      output = getRowCount(0, sectionCount - 1);
    }
    else { // no sections
      output = 0;
    }
    return output;
  }

  /**
   * Get the total number of rows from and to a given section indices
   */
  public final int getRowCount(int fromSectionIndex, int toSectionIndex)
  {
    int sectionCount = m_Delegate.getSectionCount();

    // Check for bad arguments
    if ((fromSectionIndex < 0) || (fromSectionIndex >= sectionCount)) {
      throw new IllegalArgumentException();
    }
    if ((toSectionIndex < 0) || (toSectionIndex >= sectionCount)) {
      throw new IllegalArgumentException();
    }

    // Sum up row count
    int outputRowCount = 0;
    // Both bounds are inclusive. A from index greater than the to index passes the checks and sums
    // nothing, giving 0.
    for (int sectionIndex = fromSectionIndex; sectionIndex <= toSectionIndex; sectionIndex++) {
      outputRowCount += m_Delegate.getRowCount(sectionIndex);
    }

    return outputRowCount;
  }

  /**
   * Get section index and row index by position
   */
  public final SectionIndexAndRowIndex getSectionIndexAndRowIndexByPosition(int position)
  {
    SectionIndexAndRowIndex output;

    // Check for bad arguments
    if (position < 0) {
      throw new IllegalArgumentException();
    }

    // Repeat for each section
    int sectionCount = m_Delegate.getSectionCount();
    // Example with row counts 3, 2, 4: position 4 skips section 0 (4-3=1) and lands at section 1,
    // row 1. Empty sections are passed over, since no position is below 0.
    for (int sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
      int rowInSectionCount = m_Delegate.getRowCount(sectionIndex);
      if (position < rowInSectionCount) {
        output = new SectionIndexAndRowIndex(sectionIndex, position);
        return output;
      }
      else {
        position -= rowInSectionCount;
      }
    }

    // Position is beyond the last row
    throw new IllegalArgumentException();
  }

  /**
   * Get position by section index and row index
   */
  public final int getPositionBySectionIndexAndRowIndex(int sectionIndex, int rowIndex)
  {
    int sectionCount = m_Delegate.getSectionCount();

    // Check for bad arguments
    if ((sectionIndex < 0) || (sectionIndex >= sectionCount)) {
      throw new IllegalArgumentException();
    }
    // The row must exist in its section, so an empty section has no valid position.
    if ((rowIndex < 0) || (rowIndex >= m_Delegate.getRowCount(sectionIndex))) {
      throw new IllegalArgumentException();
    }

    // Repeat for each section
    int outputRowIndex = 0;
    for (int thisSectionIndex = 0; thisSectionIndex < sectionCount; thisSectionIndex++) {
      // Break when reaching the target section
      if (thisSectionIndex >= sectionIndex) {
        break;
      }
      outputRowIndex += m_Delegate.getRowCount(thisSectionIndex);
    }
    // This is the inverse of the lookup above: with counts 3, 2, 4, section 1 row 1 gives 3 + 1 =
    // 4.
    outputRowIndex += rowIndex;

    return outputRowIndex;
  }

}
