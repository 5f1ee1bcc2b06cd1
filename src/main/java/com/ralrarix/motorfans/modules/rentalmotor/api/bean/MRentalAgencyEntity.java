package com.ralrarix.motorfans.modules.rentalmotor.api.bean;

import com.ralrarix.motorfans.cars.vo.Agency;

/**
 * One shop of the rental agency list (RentalMotorApi.fetchRentalAgencyList). It is an Agency; the
 * rental cars come in Agency.rentalCarListVOList.
 */
public class MRentalAgencyEntity extends Agency {
}
